// Stand-in for the QRGenerator library (androidmads.library.qrgenearator), which no registry here serves:
// only the members this app calls.
package androidmads.library.qrgenearator;

public class QRGContents {
    public static final class Type {
        /** Plain text, encoded as given. */
        public static final String TEXT = "TEXT_TYPE";
    }
}
