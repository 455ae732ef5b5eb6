/*
 * Type arguments held apart from any type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class TypeArgumentList extends ArrayList<TypeArgumentModel> implements TypeArgumentListModel {
    public TypeArgumentList(Collection<? extends TypeArgumentModel> arguments) {
        super(arguments);
    }
}
