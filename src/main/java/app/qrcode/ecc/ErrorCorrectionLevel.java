/*
 * Lists the four QR error correction levels, each with its two-bit format indicator.
 */
package app.qrcode.ecc;

public enum ErrorCorrectionLevel {

  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);
  public final int bits;

  private ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }
}
