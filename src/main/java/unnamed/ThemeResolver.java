/*
 * Resolves a Material 3 theme style, through the owning ThemeStyleProvider, from a two-element
 * array holding a string and a mode string. Kind 0 picks the plain Material 3 dark or light theme,
 * and any other kind picks the dynamic-colors variant. Both kinds then pass the chosen style and
 * the first string to styleFor.
 */
package unnamed;

import com.draririo.app.R;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ThemeResolver implements Function1 {
    public final int kind;
    public final ThemeStyleProvider owner;

    public ThemeResolver(ThemeStyleProvider themeStyleProvider, int i) {
        this.kind = i;
        this.owner = themeStyleProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean areEqual;
        int i;
        switch (this.kind) {
            case 0:
                Object[] objArr = (Object[]) obj;
                objArr.getClass();
                Object first = objArr[0];
                // The array must hold two strings, and index 1 is the mode; a non-string element
                // throws ClassCastException.
                String str2 = (String) objArr[1];
                String str = (String) first;
                Map map = ThemeStyleProvider.styles;
                ThemeStyleProvider themeStyleProvider = this.owner;
                // A mode of exactly "dark" or "light" decides directly. Anything else, such as
                // "system" or null, falls back to the provider's defaultMode, which counts as dark
                // only when it equals "dark".
                if (!EqualityKt.areEqual(str2, "dark") && !EqualityKt.areEqual(str2, "light")) {
                    areEqual = EqualityKt.areEqual(themeStyleProvider.defaultMode(), "dark");
                } else {
                    areEqual = EqualityKt.areEqual(str2, "dark");
                }
                if (areEqual) {
                    i = R.style.Theme_Material3_Dark;
                } else {
                    i = R.style.Theme_Material3_Light;
                }
                return themeStyleProvider.styleFor(i, str);
            default:
                Object[] objArr2 = (Object[]) obj;
                objArr2.getClass();
                Object first2 = objArr2[0];
                String str4 = (String) objArr2[1];
                String str3 = (String) first2;
                Map map2 = ThemeStyleProvider.styles;
                ThemeStyleProvider themeStyleProvider2 = this.owner;
                // Uses the same mode rule as kind 0; only the chosen pair of styles differs.
                if (!EqualityKt.areEqual(str4, "dark") && !EqualityKt.areEqual(str4, "light")) {
                    areEqual = EqualityKt.areEqual(themeStyleProvider2.defaultMode(), "dark");
                } else {
                    areEqual = EqualityKt.areEqual(str4, "dark");
                }
                if (areEqual) {
                    i = R.style.Theme_Material3_DynamicColors_Dark;
                } else {
                    i = R.style.Theme_Material3_DynamicColors_Light;
                }
                return themeStyleProvider2.styleFor(i, str3);
        }
    }
}
