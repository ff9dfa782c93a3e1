// Stand-in for a Firebase Measurement network response holder (firebase-analytics is not served);
// only used as a field type.
package com.google.android.gms.internal.measurement;

public class k1_2 {
}
