package util;

/** The vector type of a listing ("VECTOR_PLANT") as the scheme code of the enum lists ("SCHEME_PLANT"). */
public final class SchemeUtils {

    private SchemeUtils() {
    }

    /** Null stays null; a text without the VECTOR_ prefix is returned unchanged. */
    public static String toScheme(String vectorType) {
        if (vectorType == null || !vectorType.startsWith("VECTOR_")) {
            return vectorType;
        }
        return "SCHEME_" + vectorType.substring("VECTOR_".length());
    }
}
