package barcode.encoder;

/**
 * Shape constraints for symbol lookup; EncoderContext defaults to FORCE_NONE.
 */
public enum SymbolShapeHint {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE;

    SymbolShapeHint() {
    }
}
