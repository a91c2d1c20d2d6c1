package barcode.encoder;

/**
 * Implementations read input from the context and append their output to it.
 */
public interface EncodingHandler {
    /**
     * 编码数据的基本方法，将数据放入上下文
     *
     * @param context 编码器上下文
     */
    void encode(EncoderContext context);
}
