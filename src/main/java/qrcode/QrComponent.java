/*
 * Base type that forces each subclass to supply its own toString.
 */
package qrcode;

public abstract class QrComponent {
    @Override
    public abstract String toString();
}
