package compressor;

/** Names the compressed file from the source file's name. */
public interface MarkerViewUtil {
    String rename(String fileName);
}
