package compressor;

/** Names the compressed file from the source file's name. */
public interface FileRenamer {
    String rename(String fileName);
}
