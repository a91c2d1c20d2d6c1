/*
 * Fills both tables once in the constructor, so that multiply and inverse become table lookups.
 */
package quanoto;

import reedsolomon.d;

/**
 * Arithmetic modulo 929 using lookup tables of the powers of 3 and their logarithms.
 */
public final class CyclicField {
    public static final CyclicField INSTANCE = new CyclicField();

    public final int[] expTable = new int[929];

    public final int[] logTable = new int[929];

    public final d zero;
    public final d one;

    public CyclicField() {
        int power = 1;
        for (int i = 0; i < 929; i++) {
            this.expTable[i] = power;
            power = (power * 3) % 929;
        }
        // Index 928 is skipped because 3^928 is 1 again and would overwrite log[1] = 0; log[0] is
        // never a real logarithm.
        for (int i = 0; i < 928; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new d(this, new int[]{0});
        this.one = new d(this, new int[]{1});
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // Since 3^a times 3^(928−a) is 3^928 = 1; for example, inverse(1) reads exp[928] = 1.
        return this.expTable[(929 - this.logTable[value]) - 1];
    }

    public final int multiply(int left, int right) {
        if (left == 0 || right == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        // Example: multiply(3, 3) adds logs 1 + 1 and returns exp[2] = 9.
        return exp[(log[left] + log[right]) % 928];
    }
}
