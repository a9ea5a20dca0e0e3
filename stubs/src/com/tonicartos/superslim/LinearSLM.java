// Stand-in for SuperSLiM LinearSLM: the id of the linear section layout.
package com.tonicartos.superslim;

public class LinearSLM {
    public static final String ID = "linear";
}
