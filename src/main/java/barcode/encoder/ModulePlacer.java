/*
 * Writes the bits of text's characters into a width by height grid, one byte per cell, with
 * unwritten cells left at -1. placeModule spreads one character's eight bits over a 3 by 3 block
 * ending at (row, col), minus its top-right cell. setBit wraps negative coordinates to the
 * opposite edge.
 */
package barcode.encoder;

import java.util.Arrays;

public final class ModulePlacer {
    public final CharSequence text;
    public final int width;
    public final int height;
    public final byte[] modules;

    public ModulePlacer(String text, int width, int height) {
        this.text = text;
        this.width = width;
        this.height = height;
        modules = new byte[width * height];
        Arrays.fill(modules, (byte) -1);
    }

    public final void setBit(int row, int col, int index, int bit) {
        if (row < 0) {
            int h = height;
            row += h;
            // A row above the grid moves to the bottom and shifts the column by 4 - (height + 4) %
            // 8. For height 22 that is 4 - 2 = 2.
            col += 4 - (h + 4) % 8;
        }
        if (col < 0) {
            int w = this.width;
            col += w;
            row += 4 - (w + 4) % 8;
        }

        // Bit 1 is the most significant: it tests mask 128, and bit 8 tests mask 1.
        int module = (text.charAt(index) & (1 << (8 - bit))) == 0 ? 0 : 1;
        modules[row * width + col] = (byte) module;
    }

    public final void placeModule(int row, int col, int index) {
        setBit(row - 2, col - 2, index, 1);
        setBit(row - 2, col - 1, index, 2);
        setBit(row - 1, col - 2, index, 3);
        setBit(row - 1, col - 1, index, 4);
        setBit(row - 1, col, index, 5);
        setBit(row, col - 2, index, 6);
        setBit(row, col - 1, index, 7);
        setBit(row, col, index, 8);
    }
}
