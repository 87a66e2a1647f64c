/*
 * Provides a three-dimensional vector calculator screen: six text fields hold the components of
 * vectors A and B, and five buttons each read, check and parse them, then write a dot product,
 * cross product, angle, sum or difference into one answer view, while a sixth button empties every
 * field. onCreate inflates the layout and attaches one click listener per button, and all later
 * work happens inside those listeners. The listeners share the view fields and the scratch doubles
 * a, b, c and result, but each writes them before reading them, so the order of clicks does not
 * matter.
 */
package com.ixribex.vector_calculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Besides inflating the layout, the activity sets no state up front; the view fields are filled by
 * findViewById inside each click handler, so they stay null until the first button press.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Inputs for vector A (ax, ay, az) and vector B (bx, by, bz); every handler looks them up
     * again before use rather than relying on an earlier lookup.
     */
    EditText ax, ay, az, bx, by, bz;
    TextView answer;
    DecimalFormat precision = new DecimalFormat("0.00");
    /**
     * Scratch results shared by the handlers: cross product, sum and difference put the three
     * output components in a, b and c, while the angle handler reuses a for the dot product, b for
     * the product of the lengths and result for the angle in degrees.
     */
    double a, b, c, result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, since the buttons and
        // fields are looked up from it.
        setContentView(R.layout.activity_main);
        Button ScalarProduct = (Button) findViewById(R.id.ScalarProduct);
        // Each calculation handler follows the same steps: read all six texts, reject empty or
        // lone-symbol fields, parse, compute, then write text to the answer view; a parse failure
        // goes to the catch and shows the same invalid message.
        ScalarProduct.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ax = (EditText) findViewById(R.id.AX);
                String Ax = ax.getText().toString();
                ay = (EditText) findViewById(R.id.AY);
                String Ay = ay.getText().toString();
                az = (EditText) findViewById(R.id.AZ);
                String Az = az.getText().toString();
                bx = (EditText) findViewById(R.id.BX);
                String Bx = bx.getText().toString();
                by = (EditText) findViewById(R.id.BY);
                String By = by.getText().toString();
                bz = (EditText) findViewById(R.id.BZ);
                String Bz = bz.getText().toString();
                answer = (TextView) findViewById(R.id.AnswerField);
                // This rejects a field that is empty or holds only ".", "-" or ",", and shows the
                // invalid message instead of parsing. Any other text goes on to parseDouble, and
                // text that it cannot read, such as "-." or "1,5", shows the same message.
                if (Ax.equals(".") || Ax.equals("") || Ax.equals("-") || Ax.equals(",") || Ay.equals(".") || Ay.equals("") || Ay.equals("-") || Ay.equals(",") || Az.equals(".") || Az.equals("") || Az.equals("-") || Az.equals(",") || Bx.equals(".") || Bx.equals("") || Bx.equals("-") || Bx.equals(",") ||
                        By.equals(".") || By.equals("") || By.equals("-") || By.equals(",") || Bz.equals(".") || Bz.equals("") || Bz.equals("-") || Bz.equals(","))
                    answer.setText(getString(R.string.invalid));
                else try {
                    // The text is read again from the field instead of reusing Ax; it is the same
                    // content. parseDouble trims surrounding whitespace and also accepts forms
                    // such as "1e3", "NaN" and "Infinity", which then flow into the arithmetic
                    // unchanged.
                    double AX = Double.parseDouble(ax.getText().toString());
                    double AY = Double.parseDouble(ay.getText().toString());
                    double AZ = Double.parseDouble(az.getText().toString());
                    double BX = Double.parseDouble(bx.getText().toString());
                    double BY = Double.parseDouble(by.getText().toString());
                    double BZ = Double.parseDouble(bz.getText().toString());
                    // For A=(1,2,3) and B=(4,5,6) this gives 4 + 10 + 18 = 32, which
                    // Double.toString shows as "32.0" with no rounding to a fixed number of
                    // decimals.
                    double product = AX * BX + AY * BY + AZ * BZ;
                    answer.setText(Double.toString(product));
                } catch (NumberFormatException e) {
                    answer.setText(getString(R.string.invalid));
                }
            }
        });
        Button CrossProduct = (Button) findViewById(R.id.CrossProduct);
        CrossProduct.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ax = (EditText) findViewById(R.id.AX);
                String Ax = ax.getText().toString();
                ay = (EditText) findViewById(R.id.AY);
                String Ay = ay.getText().toString();
                az = (EditText) findViewById(R.id.AZ);
                String Az = az.getText().toString();
                bx = (EditText) findViewById(R.id.BX);
                String Bx = bx.getText().toString();
                by = (EditText) findViewById(R.id.BY);
                String By = by.getText().toString();
                bz = (EditText) findViewById(R.id.BZ);
                String Bz = bz.getText().toString();
                answer = (TextView) findViewById(R.id.AnswerField);
                // Same rejection rule as the dot-product handler, checked across all six fields
                // before any parsing.
                if (Ax.equals(".") || Ax.equals("") || Ax.equals("-") || Ax.equals(",") || Ay.equals(".") || Ay.equals("") || Ay.equals("-") || Ay.equals(",") || Az.equals(".") || Az.equals("") || Az.equals("-") || Az.equals(",") || Bx.equals(".") || Bx.equals("") || Bx.equals("-") || Bx.equals(",") ||
                        By.equals(".") || By.equals("") || By.equals("-") || By.equals(",") || Bz.equals(".") || Bz.equals("") || Bz.equals("-") || Bz.equals(","))
                    answer.setText(getString(R.string.invalid));
                else try {
                    double AX = Double.parseDouble(ax.getText().toString());
                    double AY = Double.parseDouble(ay.getText().toString());
                    double AZ = Double.parseDouble(az.getText().toString());
                    double BX = Double.parseDouble(bx.getText().toString());
                    double BY = Double.parseDouble(by.getText().toString());
                    double BZ = Double.parseDouble(bz.getText().toString());
                    // Components of A × B; for A=(1,2,3) and B=(4,5,6): a = 2·6 − 3·5 = −3, b =
                    // 3·4 − 1·6 = 6, c = 1·5 − 2·4 = −3, shown as "[-3.0, 6.0, -3.0]". Swapping A
                    // and B flips every sign.
                    a = AY * BZ - AZ * BY;
                    b = AZ * BX - AX * BZ;
                    c = AX * BY - AY * BX;
                    answer.setText("[" + Double.toString(a) + ", " + Double.toString(b) + ", " + Double.toString(c) + "]");
                } catch (NumberFormatException e) {
                    answer.setText(getString(R.string.invalid));
                }
            }
        });
        // Reports the angle between A and B in degrees; since acos returns values in [0, π], the
        // answer always lies between 0 and 180.
        Button Angle = (Button) findViewById(R.id.Angle);
        Angle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ax = (EditText) findViewById(R.id.AX);
                String Ax = ax.getText().toString();
                ay = (EditText) findViewById(R.id.AY);
                String Ay = ay.getText().toString();
                az = (EditText) findViewById(R.id.AZ);
                String Az = az.getText().toString();
                bx = (EditText) findViewById(R.id.BX);
                String Bx = bx.getText().toString();
                by = (EditText) findViewById(R.id.BY);
                String By = by.getText().toString();
                bz = (EditText) findViewById(R.id.BZ);
                String Bz = bz.getText().toString();
                answer = (TextView) findViewById(R.id.AnswerField);
                if (Ax.equals(".") || Ax.equals("") || Ax.equals("-") || Ax.equals(",") || Ay.equals(".") || Ay.equals("") || Ay.equals("-") || Ay.equals(",") || Az.equals(".") || Az.equals("") || Az.equals("-") || Az.equals(",") || Bx.equals(".") || Bx.equals("") || Bx.equals("-") || Bx.equals(",") ||
                        By.equals(".") || By.equals("") || By.equals("-") || By.equals(",") || Bz.equals(".") || Bz.equals("") || Bz.equals("-") || Bz.equals(","))
                    answer.setText(getString(R.string.invalid));
                else try {
                    double AX = Double.parseDouble(ax.getText().toString());
                    double AY = Double.parseDouble(ay.getText().toString());
                    double AZ = Double.parseDouble(az.getText().toString());
                    double BX = Double.parseDouble(bx.getText().toString());
                    double BY = Double.parseDouble(by.getText().toString());
                    double BZ = Double.parseDouble(bz.getText().toString());
                    // a is the dot product and b the product of the two lengths, so a / b is the
                    // cosine of the angle between A and B.
                    a = AX * BX + AY * BY + AZ * BZ;
                    // If either vector is all zeros, b is 0 and a / b is NaN (0/0); Math.min and
                    // Math.max pass NaN through, acos returns NaN and the answer reads "NaN°".
                    b = Math.sqrt(AX*AX + AY*AY + AZ*AZ) * Math.sqrt(BX*BX + BY*BY + BZ*BZ);
                    // Rounding can put the cosine of parallel vectors just past 1, so it is held
                    // to [-1, 1] before acos.
                    // radians to degrees
                    result = Math.acos(Math.max(-1, Math.min(1, a / b))) * (180 / Math.PI);
                    // String.format uses the default locale, so the decimal mark may be a comma.
                    // For A=(1,0,0) and B=(0,1,0) the cosine is 0, acos gives π/2, and the text is
                    // "90.00°".
                    answer.setText(String.format("%.2f", result) + "°");
                } catch (NumberFormatException e) {
                    answer.setText(getString(R.string.invalid));
                }
            }
        });
        // Adds the vectors component by component and shows the result in the same bracketed form
        // as the cross product.
        Button Add = (Button) findViewById(R.id.Addition);
        Add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ax = (EditText) findViewById(R.id.AX);
                String Ax = ax.getText().toString();
                ay = (EditText) findViewById(R.id.AY);
                String Ay = ay.getText().toString();
                az = (EditText) findViewById(R.id.AZ);
                String Az = az.getText().toString();
                bx = (EditText) findViewById(R.id.BX);
                String Bx = bx.getText().toString();
                by = (EditText) findViewById(R.id.BY);
                String By = by.getText().toString();
                bz = (EditText) findViewById(R.id.BZ);
                String Bz = bz.getText().toString();
                answer = (TextView) findViewById(R.id.AnswerField);
                if (Ax.equals(".") || Ax.equals("") || Ax.equals("-") || Ax.equals(",") || Ay.equals(".") || Ay.equals("") || Ay.equals("-") || Ay.equals(",") || Az.equals(".") || Az.equals("") || Az.equals("-") || Az.equals(",") || Bx.equals(".") || Bx.equals("") || Bx.equals("-") || Bx.equals(",") ||
                        By.equals(".") || By.equals("") || By.equals("-") || By.equals(",") || Bz.equals(".") || Bz.equals("") || Bz.equals("-") || Bz.equals(","))
                    answer.setText(getString(R.string.invalid));
                else try {
                    double AX = Double.parseDouble(ax.getText().toString());
                    double AY = Double.parseDouble(ay.getText().toString());
                    double AZ = Double.parseDouble(az.getText().toString());
                    double BX = Double.parseDouble(bx.getText().toString());
                    double BY = Double.parseDouble(by.getText().toString());
                    double BZ = Double.parseDouble(bz.getText().toString());
                    // For A=(1,2,3) and B=(4,5,6) this gives a=5, b=7, c=9, shown as "[5.0, 7.0,
                    // 9.0]".
                    a = AX + BX;
                    b = AY + BY;
                    c = AZ + BZ;
                    answer.setText("[" + Double.toString(a) + ", " + Double.toString(b) + ", " + Double.toString(c) + "]");
                } catch (NumberFormatException e) {
                    answer.setText(getString(R.string.invalid));
                }
            }
        });
        // Computes A minus B, so field order matters, unlike for the sum and dot product.
        Button Subtract = (Button) findViewById(R.id.Subtraction);
        Subtract.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                    ax = (EditText) findViewById(R.id.AX);
                    String Ax = ax.getText().toString();
                    ay = (EditText) findViewById(R.id.AY);
                    String Ay = ay.getText().toString();
                    az = (EditText) findViewById(R.id.AZ);
                    String Az = az.getText().toString();
                    bx = (EditText) findViewById(R.id.BX);
                    String Bx = bx.getText().toString();
                    by = (EditText) findViewById(R.id.BY);
                    String By = by.getText().toString();
                    bz = (EditText) findViewById(R.id.BZ);
                    String Bz = bz.getText().toString();
                    answer = (TextView) findViewById(R.id.AnswerField);
                    if (Ax.equals(".") || Ax.equals("") || Ax.equals("-") || Ax.equals(",") || Ay.equals(".") || Ay.equals("") || Ay.equals("-") || Ay.equals(",") || Az.equals(".") || Az.equals("") || Az.equals("-") || Az.equals(",") || Bx.equals(".") || Bx.equals("") || Bx.equals("-") || Bx.equals(",") ||
                            By.equals(".") || By.equals("") || By.equals("-") || By.equals(",") || Bz.equals(".") || Bz.equals("") || Bz.equals("-") || Bz.equals(","))
                        answer.setText(getString(R.string.invalid));
                    else try {
                        double AX = Double.parseDouble(ax.getText().toString());
                        double AY = Double.parseDouble(ay.getText().toString());
                        double AZ = Double.parseDouble(az.getText().toString());
                        double BX = Double.parseDouble(bx.getText().toString());
                        double BY = Double.parseDouble(by.getText().toString());
                        double BZ = Double.parseDouble(bz.getText().toString());
                        // For A=(1,2,3) and B=(4,5,6) this gives "[-3.0, -3.0, -3.0]"; swapping
                        // the vectors flips every sign.
                        a = AX - BX;
                        b = AY - BY;
                        c = AZ - BZ;
                        answer.setText("[" + Double.toString(a) + ", " + Double.toString(b) + ", " + Double.toString(c) + "]");
                    } catch (NumberFormatException e) {
                        answer.setText(getString(R.string.invalid));
                    }
            }
        });
        // Resets every input and the answer; no computation runs here.
        Button Clear = (Button) findViewById(R.id.Clear);
        Clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clear looks up the views itself, so it works even if no calculation has been
                // pressed yet.
                ax = (EditText) findViewById(R.id.AX);
                ay = (EditText) findViewById(R.id.AY);
                az = (EditText) findViewById(R.id.AZ);
                bx = (EditText) findViewById(R.id.BX);
                by = (EditText) findViewById(R.id.BY);
                bz = (EditText) findViewById(R.id.BZ);
                answer = (TextView) findViewById(R.id.AnswerField);
                // Once the inputs are empty, any calculation pressed next fails the empty-field
                // check and shows the invalid message until all six are filled again.
                ax.setText("");
                ay.setText("");
                az.setText("");
                bx.setText("");
                by.setText("");
                bz.setText("");
                // The answer is emptied too, so no earlier result stays on screen next to blank
                // inputs.
                answer.setText("");
            }
        });
    }
}
