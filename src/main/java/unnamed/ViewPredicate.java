/*
 * Single-method yes/no test on an Android View, usable as a lambda target.
 */
package unnamed;

import android.view.View;

public
interface ViewPredicate {

    boolean test(View t);

}
