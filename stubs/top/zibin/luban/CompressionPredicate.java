// Replacement for Luban: decides whether a picked image is compressed or passed on as it is.
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
