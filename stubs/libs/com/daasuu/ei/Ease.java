// Stand-in for EasingInterpolator (com.daasuu:EasingInterpolator): the Maven registry does not
// serve it. The easing curves the app's animations name (ViewUtil); EasingInterpolator computes
// them.
package com.daasuu.ei;

public enum Ease {
    QUAD_OUT,
    QUAD_IN_OUT,
    ELASTIC_IN_OUT
}
