/*
 * Fixed SymbolInfo with preset constructor values. It reports 156 per data block for indices up to
 * 8, 155 after that, and 10 lines.
 */
package barcode.encoder;

public final class Size22SymbolInfo extends SymbolInfo {
    public Size22SymbolInfo() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public final int getDataBlockCount(int i) {
        if (i <= 8) {
            return 156;
        }
        return 155;
    }

    @Override
    public final int getLineCount() {
        return 10;
    }
}
