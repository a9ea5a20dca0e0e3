/*
 * Source-only annotation declaring four int constants, STATE_0 to STATE_3, equal to 0 through 3.
 */
package app.ui.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ViewStateDef {
    int STATE_0 = 0;
    int STATE_1 = 1;
    int STATE_2 = 2;
    int STATE_3 = 3;
}
