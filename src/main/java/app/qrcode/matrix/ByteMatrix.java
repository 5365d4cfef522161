/*
 * Holds a width by height grid of byte cells, stored row by row, so bytes[y][x] is column x of row
 * y and get and set take x first.
 */
package app.qrcode.matrix;

public final class ByteMatrix {

  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(int x, int y) {
    return bytes[y][x];
  }

  public void set(int x, int y, int value) {
    // The int is cast to byte and keeps its low 8 bits, so 1 stays 1 and 256 becomes 0.
    bytes[y][x] = (byte) value;
  }

  public void setBoolean(int x, int y, boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = bytes[y];
      for (int x = 0; x < width; ++x) {
        // Cells 0 and 1 print as " 0" and " 1", and any other value prints as two spaces.
        switch (bytesY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
