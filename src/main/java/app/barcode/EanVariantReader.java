/*
 * Pins the digit count at 9 for readers built on UpcEanChecksum.
 */
package app.barcode;

abstract public class EanVariantReader extends UpcEanChecksum {

    @Override
    final public int getCodeLength() {
        return 9;
    }
}
