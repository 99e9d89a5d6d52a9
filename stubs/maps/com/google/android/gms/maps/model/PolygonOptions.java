// Stand-in for the Google Maps SDK (play-services-maps), which needs the Play services app to render: the members
// the app calls, kept in plain Java objects.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int color;
    private int fillColor;
    private float width = 10f;

    public PolygonOptions add(LatLng point) { points.add(point); return this; }
    public PolygonOptions addAll(Iterable<LatLng> points) { for (LatLng p : points) this.points.add(p); return this; }
    public List<LatLng> getPoints() { return points; }
    public PolygonOptions strokeColor(int color) { this.color = color; return this; }
    public PolygonOptions strokeWidth(float width) { this.width = width; return this; }
    public PolygonOptions fillColor(int color) { this.fillColor = color; return this; }
    public int getStrokeColor() { return color; }
    public int getFillColor() { return fillColor; }
    public float getStrokeWidth() { return width; }
}
