/* The person a call notification is about: the shown name and whether the person matters to the user. */
package unnamed;

import android.app.Person;

public final class CallerInfo {
    public CharSequence name;
    public boolean important;

    public Person toPerson() {
        return new Person.Builder().setName(name).setImportant(important).build();
    }
}
