// Stand-in for Cloud Firestore's PropertyName annotation (com.google.firebase.firestore), which no registry serves
// here: names the document field that a getter, setter or field maps to.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
