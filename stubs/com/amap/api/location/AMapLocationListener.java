// Stand-in for the AMap location SDK (com.amap.api.location): the location callback interface.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
