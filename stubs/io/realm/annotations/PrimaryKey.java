// Stand-in for Realm (io.realm, 0.87 API as the app calls it): marks the field whose value
// identifies a stored object, so copyToRealmOrUpdate and createOrUpdateAllFromJson update it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
