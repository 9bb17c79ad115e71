package compressor;

/** Whether the image at path is compressed at all (false hands the original back). */
public interface CompressPredicate {
    boolean test(String path);
}
