/* Stand-in for Expo modules core's Record: a class whose @Field members are filled from a JavaScript object. */
package expo.modules.kotlin.records;

public interface Record {
}
