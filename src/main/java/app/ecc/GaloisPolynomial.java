/*
 * Polynomial with coefficients in the field a_2, stored highest degree first. The constructor
 * strips leading zeros so that only the zero polynomial has coefficients[0] == 0, which add and
 * getDegree rely on. add combines two polynomials of the same field term by term with XOR, and
 * toString prints the terms using field.b.
 */
package app.ecc;

import app.ecc.a_2;

public final class GaloisPolynomial {
  public final int[] coefficients;
  public final a_2 field;

  public GaloisPolynomial(a_2 field, int[] coeff) {
    // An empty array throws. {0, 0, 3, 1} is stored as {3, 1}, and {0, 0} as {0}, with degree 0.
    if (coeff.length == 0) {
      throw new IllegalArgumentException();
    } else {
      this.field = field;
      int i = coeff.length;
      if (i > 1 && coeff[0] == 0) {
        int j;
        for (j = 1; j < i && coeff[j] == 0; j++) {
          ;
        }

        if (j == i) {
          coefficients = new int[] {0};
        } else {
          coefficients = new int[i - j];
          System.arraycopy(coeff, j, this.coefficients, 0, this.coefficients.length);
        }
      } else {
        this.coefficients = coeff;
      }
    }
  }

  public final GaloisPolynomial add(GaloisPolynomial galoisPolynomial) {
    if (field.equals(galoisPolynomial.field)) {
      // A zero operand returns the other polynomial itself, not a copy.
      if (coefficients[0] == 0) {
        return galoisPolynomial;
      } else {
        int smaller[] = galoisPolynomial.coefficients;
        if (smaller[0] == 0) {
          return this;
        }
        int larger[] = this.coefficients;
        if (larger.length <= smaller.length) {
          int swap[] = larger;
          larger = smaller;
          smaller = swap;
        }
        int sum[] = new int[larger.length];
        // The shorter array is aligned with the low-order end. For example, {1,0,1} + {1,1} gives
        // k = 1, sum[0] = 1, sum[1] = 0 ^ 1 = 1 and sum[2] = 1 ^ 1 = 0, so the result is {1,1,0}.
        int k = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, k);
        for (int j = k; j < larger.length; j++) {
          sum[j] = smaller[j - k] ^ larger[j];
        }

        return new GaloisPolynomial(field, sum);
      }
    } else {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
  }

  public final int getDegree() {
    return coefficients.length - 1;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder(getDegree() * 8);
    for (int i = getDegree(); i >= 0; i--) {
      // i is the power of x, so its coefficient sits at index length - 1 - i.
      int j = coefficients[coefficients.length - 1 - i];
      if (j != 0) {
        if (j < 0) {
          stringBuilder.append(" - ");
          j = -j;
        } else if (stringBuilder.length() > 0) {
          stringBuilder.append(" + ");
        }
        // A coefficient of 1 is omitted except on the constant term. Other coefficients print from
        // their field.b entry k: "1" when k is 0, "a" when k is 1, otherwise "a^k".
        if (i == 0 || j != 1) {
          if (j == 0) {
            throw new IllegalArgumentException();
          }
          int k = field.b[j];
          if (k == 0) {
            stringBuilder.append('1');
          } else if (k == 1) {
            stringBuilder.append('a');
          } else {
            stringBuilder.append("a^");
            stringBuilder.append(k);
          }
        }
        if (i == 0) {
          continue;
        }
        if (i == 1) {
          stringBuilder.append('x');
        } else {
          stringBuilder.append("x^");
          stringBuilder.append(i);
        }
      }
    }

    return stringBuilder.toString();
  }
}
