/*
 * Holder for a QR symbol's encoding choices (mode, error-correction level, version and mask
 * pattern) together with its module matrix. toString gives a multi-line dump of these fields for
 * debugging.
 */
package qrcode;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

public final class QrCode {
    public Mode mode;
    public ErrorCorrectionLevel ecLevel;
    public Version version;
    public int maskPattern;
    public ByteMatrix matrix;

    public QrCode() {
        // -1 marks that no mask has been chosen yet, since ZXing mask patterns run from 0 to 7.
        this.maskPattern = -1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(200);
        sb.append("<<\n");
        sb.append(" mode: ");
        sb.append(this.mode);
        sb.append("\n");
        sb.append(" ecLevel: ");
        sb.append(this.ecLevel);
        sb.append("\n");
        sb.append(" version: ");
        sb.append(this.version);
        sb.append("\n");
        sb.append(" maskPattern: ");
        sb.append(this.maskPattern);

        // A null matrix prints as "matrix: null". Otherwise the matrix's own toString follows on
        // the next line.
        if (this.matrix != null) {
            sb.append("\n");
            sb.append(" matrix:\n");
            sb.append(this.matrix);
        } else {
            sb.append("\n");
            sb.append(" matrix: null\n");
        }

        sb.append(">>\n");
        return sb.toString();
    }
}
