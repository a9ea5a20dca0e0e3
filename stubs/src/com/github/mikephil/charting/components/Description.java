// Stand-in for MPAndroidChart 3.0.x Description: the chart's corner caption (this stand-in draws none).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
