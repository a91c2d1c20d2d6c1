/*
 * Holds the mutable state of one encoding run: the message, checked to fit ISO-8859-1, the
 * codewords written so far, the read position pos and the chosen symbol. Encoders such as
 * X12Encoder read through getCurrentChar and pos, append through writeCodeword, and call
 * updateSymbolInfo so the symbol can hold the codewords.
 */
package barcode.encoder;

import barcode.SymbolSize;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final String msg;
    public final StringBuilder codewords;

    public int newEncodation;

    public SymbolShapeHint shapeHint;

    public SymbolInfo symbolInfo;

    public SymbolSize maxSymbolInfo;
    public SymbolSize minSymbolInfo;
    public int skipAtEnd;
    public int pos;

    public EncoderContext(String msg) {
        // 将输入转换成ISO-8859-1字符集，并检查是否只包含ISO-8859-1字符
        byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0, c = bytes.length; i < c; i++) {
            char ch = (char) (bytes[i] & 0xff);
            // Unmappable characters encode as '?', so a '?' byte whose source character is not '?'
            // marks input outside ISO-8859-1.
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.msg = sb.toString(); // 采用字符串而不是字符数组

        shapeHint = SymbolShapeHint.FORCE_NONE; // 默认使用无约束类型
        codewords = new StringBuilder(msg.length());
        newEncodation = -1;
    }

    public final int getCodewordCount() {
        return codewords.length();
    }

    public final char getCurrentChar() {
        return msg.charAt(pos);
    }

    public final boolean hasMoreChars() {
        // The last skipAtEnd characters are treated as already consumed.
        return pos < msg.length() - skipAtEnd;
    }

    // region:符号信息处理
    public final void updateSymbolInfo(int len) {
        // The symbol is looked up again only when none is chosen or len exceeds its dataCapacity.
        // A symbol that already fits is kept.
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(len, shapeHint, minSymbolInfo, maxSymbolInfo);
        }
    }

    public final void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}
