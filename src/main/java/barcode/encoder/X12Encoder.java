package barcode.encoder;

import androidx.activity.q_2;

import encoding.BaseEncoder;

/**
 * Packs message characters into value triples, stopping when q_2.z stops returning the group size.
 * encode drives the loop, encodeChar maps characters, and handleEnd rewinds leftover values and
 * may write an end marker.
 */
public final class X12Encoder extends BaseEncoder {
    public X12Encoder() {
        super(null);
    }

    @Override
    public final void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();

        while (context.hasMoreChars()) {
            char c = context.getCurrentChar();
            // pos advances before mapping, so after a break it already points past the consumed
            // character.
            context.pos++;

            encodeChar(c, buffer);

            if (buffer.length() % 3 == 0) {
                BaseEncoder.writeTriplet(context, buffer);

                int newMode = q_2.z(context.msg, context.pos, this.getGroupSize());
                if (newMode != this.getGroupSize()) {
                    // 切换回 ASCII 编码
                    context.newEncodation = 0;
                    break;
                }
            }
        }

        handleEnd(context, buffer);
    }

    @Override
    public final int encodeChar(char c, StringBuilder buffer) {
        if (c == '\r') {      // CR
            buffer.append((char) 0);
        } else if (c == '*') {
            buffer.append((char) 1);
        } else if (c == '>') {
            buffer.append((char) 2);
        } else if (c == ' ') {
            buffer.append((char) 3);
        } else if ('0' <= c && c <= '9') {
            // Digits map to 4 through 13 and letters to 14 through 39, so '7' gives 11 and 'C'
            // gives 16.
            buffer.append((char) (c - '0' + 4));
        } else if ('A' <= c && c <= 'Z') {
            buffer.append((char) (c - 'A' + 14));
        } else {
            q_2.s(c);
            throw null;
        }
        return 1;
    }

    @Override
    public final void handleEnd(EncoderContext context, StringBuilder buffer) {
        context.updateSymbolInfo(context.getCodewordCount());
        int available = context.symbolInfo.dataCapacity - context.getCodewordCount();
        int count = buffer.length();
        // Leftover buffered values are returned to the input by moving pos back one character per
        // value.
        context.pos -= count;
        // 剩余字符与可用码字不匹配时写入结束标记
        if (context.msg.length() - context.skipAtEnd - context.pos > 1 || available > 1
                || context.msg.length() - context.skipAtEnd - context.pos != available) {
            context.writeCodeword('\u00fe');
        }
        // Keeps any mode chosen in encode, otherwise falls back to 0.
        if (context.newEncodation < 0) {
            context.newEncodation = 0;
        }
    }

    @Override
    public final int getGroupSize() {
        return 3;
    }
}
