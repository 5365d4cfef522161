/*
 * Pairs one block's data bytes with the error correction bytes stored alongside them.
 */
package app.qrcode.matrix;

public final class BlockPair {

  public final byte[] dataBytes;
  public final byte[] errorCorrectionBytes;

  public BlockPair(byte[] data, byte[] errorCorrection) {
    dataBytes = data;
    errorCorrectionBytes = errorCorrection;
  }
}
