// Stand-in for Cloud Firestore's Exclude annotation (com.google.firebase.firestore), which no registry serves here:
// a getter, setter or field marked with it is left out when the in-memory Firestore maps objects.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
