// Stand-in for the support-v4 SparseArrayCompat that material-calendarview 1.4.3 calls (support-v4
// is not served): androidx's SparseArrayCompat under the old name.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
