package ui.color;

import com.itextpdf.text.error_messages.MessageLocalization;

/**
 * Immutable color packed as one ARGB int, so equality and hashing reduce to that int.
 */
public class Color {

    public static final int TRANSPARENT = 0x00000000;

    /**
     * The field is final, so hashCode stays stable while a Color is held as a map key.
     */
    public final int argb;

    /**
     * Creates a Color instance from individual RGB component
     * values, assuming an alpha component of 1.0.
     * @param r the red component, in the range 0-255
     * @param g the green component, in the range 0-255
     * @param b the blue component, in the range 0-255
     */
    public Color(int r, int g, int b) {
        // Alpha 255 is fully opaque.
        this(r, g, b, 255);
    }

    /**
     * Creates a Color instance from individual RGBA component
     * values.
     * @param r the red component, in the range 0-255
     * @param g the green component, in the range 0-255
     * @param b the blue component, in the range 0-255
     * @param a the alpha component, in the range 0-255
     */
    public Color(int r, int g, int b, int a) {
        // Any component outside 0-255 throws IllegalArgumentException and no Color is created.
        validateComponent(r);
        validateComponent(g);
        validateComponent(b);
        validateComponent(a);
        // Each component occupies 8 bits with alpha highest; for example (255, 0, 0, 255) packs to
        // 0xFFFF0000.
        this.argb = ((a & 0xff) << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
    }

    /**
     * Creates an opaque Color instance from RGB component
     * values in the range 0.0-1.0.
     * @param r the red component
     * @param g the green component
     * @param b the blue component
     */
    public Color(float r, float g, float b) {
        // Adding 0.5 before truncation rounds to the nearest value, so 0.5 gives 128. Inputs
        // outside 0.0-1.0 fail component validation.
        this((int) (r * 255.0F + 0.5), (int) (g * 255.0F + 0.5), (int) (b * 255.0F + 0.5), (int) (255.0F + 0.5));
    }

    /**
     * Static helper to validate that the color component
     * value (r, g, b, or a) is within the range [0, 255].
     */
    public static void validateComponent(int v) {
        // Components are validated before packing, so the masks in the constructor never discard
        // set bits.
        if (v < 0 || v > 255) {
            // The message text is looked up in iText's message table by this key.
            throw new IllegalArgumentException(MessageLocalization.getComposedMessage("color.value.outside.range.0.255"));
        }
    }

    /**
     * Indicates whether an object is equal to this Color.
     * Two Color objects are equal if they are both instances of Color
     * and their ARGB values are equal
     * @return true if this Color is equal to the object argument
     * @see #hashCode()
     */
    @Override public boolean equals(Object obj) {
        // Because instanceof accepts subclasses, a subclass instance with the same argb compares
        // equal.
        return obj instanceof Color && ((Color) obj).argb == argb;
    }

    @Override
    public int hashCode() {
        // Equal colours have equal argb, so returning it keeps the equals and hashCode contract.
        return argb;
    }

    /**
     * Creates a string representation of this Color. This
     * string holds the ARGB value as a hexadecimal number
     * enclosed by brackets.
     * @return a string representation of this Color
     */
    @Override public final String toString() {
        // Hex without zero padding; transparent black prints as "Color value[0]".
        return "Color value[" + Integer.toHexString(argb) + "]";
    }

    static {
        // The instances are discarded; constructing them only runs validation when the class
        // loads.
        new Color(255, 255, 255);
        // Every value here lies within 0-255, so loading the class never throws.
        new Color(192, 192, 192);
        new Color(128, 128, 128);
        new Color(64, 64, 64);
        new Color(0, 0, 0);
        new Color(255, 0, 0);
        new Color(255, 175, 175);
        new Color(255, 200, 0);
        new Color(255, 255, 0);
        new Color(0, 255, 0);
        new Color(255, 0, 255);
        new Color(0, 255, 255);
        new Color(0, 0, 255);
    }
}
