// Stand-in for the AMap location SDK (com.amap.api.location): a type only; the app calls none of its members.
package com.amap.api.location;

public class AMapLocationClient {
}
