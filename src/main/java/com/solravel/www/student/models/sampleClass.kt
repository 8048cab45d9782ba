/*
 * name reads back "A" if stored A or C in any case, and otherwise "B", null included.
 */
package com.solravel.www.student.models

class sampleClass {

    var name: String? = null
        get() = if (field.equals("A", ignoreCase = true) || field.equals("C", ignoreCase = true)) {
            "A"
        } else {
            "B"
        }
}
