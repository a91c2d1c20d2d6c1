package reedsolomon;

import quanoto.CyclicField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds either a polynomial over CyclicField, with int[] coefficients (kind 1), or a growing list
 * of GenericPoly generators over GenericGF (kind 0). Each method casts the fields for one of the
 * two kinds only.
 */
public final class ModulusPoly {
    public final Serializable coefficients;
    public final Object field;
    public final int kind;

    /**
     * Coefficients run from highest degree to lowest. An empty array is rejected. The stored array
     * always has a nonzero first element, unless it is the single zero {0}.
     */
    public ModulusPoly(CyclicField cyclicField1, int[] coefficients) {
        this.kind = 1;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = cyclicField1;
        int length = coefficients.length;
        // Leading zero coefficients are stripped
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero += 1;
            }

            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                int newLength = length - firstNonZero;
                this.coefficients = new int[newLength];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, newLength);
            }

        } else {
            this.coefficients = coefficients;
        }
    }

    /**
     * Index d of the list is the generator of degree d. Index 0 is seeded with the constant 1 so
     * that encode can build each higher degree from the one below it.
     */
    public ModulusPoly(GenericGF genericGF) {
        this.kind = 0;
        this.field = genericGF;
        this.coefficients = new ArrayList();
        ((List) this.coefficients).add(new GenericPoly(genericGF, new int[]{1}));
    }

    public ModulusPoly add(ModulusPoly other) {
        // Mixing fields would combine arithmetic from two different moduli.
        if (!((CyclicField) this.field).equals((CyclicField) other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.coefficients;
        int[] smaller = (int[]) other.coefficients;
        // The longer array is moved into larger. With lengths 5 and 3, lengthDiff is 2, so the two
        // highest-order terms are copied unchanged.
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }

        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int index = lengthDiff; index < larger.length; ++index) {
            // Both terms are below 929, so the sum stays below 1858 and one modulo is enough.
            sum[index] = (smaller[index - lengthDiff] + larger[index]) % 929;
        }

        return new ModulusPoly(((CyclicField) this.field), sum);
    }

    /**
     * toEncode holds dataBytes data values followed by ecBytes slots. Those slots are overwritten
     * with the remainder.
     */
    public void encode(int[] toEncode, int ecBytes) {
        if (ecBytes != 0) {
            int dataBytes = toEncode.length - ecBytes;
            if (dataBytes > 0) {
                // Missing generators are built and cached up to degree ecBytes. Each one
                // multiplies the previous generator by (x + expTable[degree - 1 + generatorBase]).
                if (ecBytes >= ((List) this.coefficients).size()) {
                    GenericPoly lastGenerator = (GenericPoly) ((List) this.coefficients).get(((List) this.coefficients).size() - 1);
                    for (int degree = ((List) this.coefficients).size(); degree <= ecBytes; ++degree) {
                        lastGenerator = lastGenerator.multiply(new GenericPoly(((GenericGF) this.field), new int[]{1, ((GenericGF) this.field).expTable[degree - 1 + ((GenericGF) this.field).generatorBase]}));
                        ((List) this.coefficients).add(lastGenerator);
                    }
                }

                GenericPoly generator = (GenericPoly) ((List) this.coefficients).get(ecBytes);
                int[] infoCoefficients = new int[dataBytes];
                System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
                // Shifting by x^ecBytes leaves room for ecBytes low-order remainder terms.
                GenericPoly info = new GenericPoly(((GenericGF) this.field), infoCoefficients).multiplyByMonomial(ecBytes, 1);
                if (info.field.equals(generator.field)) {
                    if (generator.isZero()) {
                        throw new IllegalArgumentException("Divide by 0");
                    }

                    GenericPoly quotient = info.field.zero;
                    int leadingTerm = generator.getCoefficient(generator.coefficients.length - 1);
                    int inverseLeadingTerm = info.field.inverse(leadingTerm);
                    GenericPoly remainder = info;
                    // Polynomial long division; only the remainder is used
                    while (true) {
                        // The loop stops once the remainder's degree falls below the generator's
                        // degree, or once the remainder is zero.
                        if (remainder.coefficients.length - 1 < generator.coefficients.length - 1) {
                            break;
                        }

                        if (remainder.isZero()) {
                            break;
                        }

                        int degreeDifference = remainder.coefficients.length - 1 - (generator.coefficients.length - 1);
                        int scale = info.field.multiply(remainder.getCoefficient(remainder.coefficients.length - 1), inverseLeadingTerm);
                        GenericPoly term = generator.multiplyByMonomial(degreeDifference, scale);
                        quotient = quotient.addOrSubtract(info.field.buildMonomial(degreeDifference, scale));
                        remainder = remainder.addOrSubtract(term);
                    }

                    int[] remainderCoefficients = remainder.coefficients;
                    // A remainder shorter than ecBytes gets leading zeros. With ecBytes 4 and 2
                    // remainder coefficients, 2 zeros come first.
                    int zeroCount = ecBytes - remainderCoefficients.length;
                    for (int index = 0; index < zeroCount; ++index) {
                        toEncode[dataBytes + index] = 0;
                    }

                    System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + zeroCount, remainderCoefficients.length);
                    return;
                }

                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }

            // A zero ecBytes is checked before the data length, so it is reported first.
            throw new IllegalArgumentException("No data bytes provided");
        }

        throw new IllegalArgumentException("No error correction bytes");
    }

    public int evaluateAt(int x) {
        if (x == 0) {
            // At 0 only the constant term remains.
            return this.coefficient(0);
        }

        int[] values = (int[]) this.coefficients;
        if (x == 1) {
            // At 1 every power is 1, so the result is the sum of the coefficients modulo 929.
            int result = 0;
            for (int index = 0; index < values.length; ++index) {
                result = (result + values[index]) % 929;
            }

            return result;
        }

        // This is Horner's rule from the highest degree. For {2, 3, 5} at x = 4: (2*4 + 3)*4 + 5 =
        // 49.
        int result = values[0];
        for (int index = 1; index < values.length; ++index) {
            result = (((CyclicField) this.field).multiply(x, result) + ((int[]) this.coefficients)[index]) % 929;
        }

        return result;
    }

    public int coefficient(int degree) {
        int[] values = (int[]) this.coefficients;
        return values[values.length - 1 - degree];
    }

    public int degree() {
        return ((int[]) this.coefficients).length - 1;
    }

    public boolean isZero() {
        // This is valid only because the constructor strips leading zeros, so the first element is
        // 0 just for {0}.
        return ((int[]) this.coefficients)[0] == 0;
    }

    public ModulusPoly multiplyByScalar(int scalar) {
        if (scalar == 0) {
            // A zero scalar returns the field's shared zero. A scalar of 1 returns this same
            // instance.
            return ((CyclicField) this.field).zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = ((int[]) this.coefficients).length;
        int[] product = new int[length];
        for (int index = 0; index < length; ++index) {
            product[index] = ((CyclicField) this.field).multiply(((int[]) this.coefficients)[index], scalar);
        }

        return new ModulusPoly(((CyclicField) this.field), product);
    }

    public ModulusPoly multiply(ModulusPoly other) {
        if (!((CyclicField) this.field).equals((CyclicField) other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (!this.isZero() && !other.isZero()) {
            int[] thisCoefficients = (int[]) this.coefficients;
            int thisLength = thisCoefficients.length;
            int[] otherCoefficients = (int[]) other.coefficients;
            int otherLength = otherCoefficients.length;
            // Lengths 3 and 2 give a product of length 4 (degrees 2 + 1 = 3).
            int[] product = new int[thisLength + otherLength - 1];
            for (int i = 0; i < thisLength; ++i) {
                int thisCoefficient = thisCoefficients[i];
                for (int j = 0; j < otherLength; ++j) {
                    int index = j + i;
                    // The running sum is reduced at every step so that it stays below 929 before
                    // the next term is added.
                    product[index] = (product[index] + ((CyclicField) this.field).multiply(thisCoefficient, otherCoefficients[j])) % 929;
                }
            }

            return new ModulusPoly(((CyclicField) this.field), product);
        }
        return ((CyclicField) this.field).zero;
    }

    public ModulusPoly negative() {
        int length = ((int[]) this.coefficients).length;
        int[] negated = new int[length];
        for (int index = 0; index < length; ++index) {
            // The outer modulo maps 0 to 0 instead of 929. For example, 5 becomes 924.
            negated[index] = (929 - ((int[]) this.coefficients)[index]) % 929;
        }

        return new ModulusPoly(((CyclicField) this.field), negated);
    }

    public ModulusPoly subtract(ModulusPoly other) {
        if (!((CyclicField) this.field).equals((CyclicField) other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        return other.isZero() ? this : this.add(other.negative());
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 1: {
                // This applies to kind 1 only. Terms print from the highest degree, and zero terms
                // are skipped.
                StringBuilder builder = new StringBuilder(this.degree() * 8);
                for (int degree = this.degree(); degree >= 0; --degree) {
                    int value = this.coefficient(degree);
                    if (value != 0) {
                        if (value < 0) {
                            builder.append(" - ");
                            value = -value;
                        } else if (builder.length() > 0) {
                            builder.append(" + ");
                        }

                        // A coefficient of 1 is omitted except on the constant term.
                        if (degree == 0 || value != 1) {
                            builder.append(value);
                        }

                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }

                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
