package app.barcode;

abstract public class EanVariantReader extends OneDReader {

    @Override
    final public int getCodeLength() {
        return 9;
    }
}
