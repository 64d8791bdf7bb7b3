/*
 * Lets the user pick a point on an AMap map and returns its coordinates and address over EventBus.
 * The camera starts at the lat/lon passed in the intent at zoom 15. A marker pinned to the screen
 * centre gives, after every finished camera move, the coordinate stored in lat/lon; that
 * coordinate is reverse-geocoded to fill the address field and adress. The search button runs a
 * POI keyword search on the address text, and tapping a result moves the camera there. The next
 * button reads the shared lat, lon and adress, which the camera, geocode and list callbacks keep
 * overwriting.
 */
package com.velvitor.weekend.merchant.comShopSetting;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velvitor.basic.abstrakt.PortraitActivity;
import com.velvitor.basic.utils.RxViewNoDoubleClickUtils;
import com.velvitor.weekend.merchant.R;
import com.velvitor.weekend.merchant.adpter.ListBaseAdapter;
import com.velvitor.weekend.merchant.adpter.MapListAdapter;
import com.velvitor.weekend.merchant.bean.ProductsModel;
import com.velvitor.weekend.merchant.databinding.ActivityMapPointBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the map's location source and as the listener for geocode, location and POI results, so
 * all AMap callbacks land in this one object.
 */
public class MapPointActivity1 extends PortraitActivity implements View.OnClickListener,
        GeocodeSearch.OnGeocodeSearchListener, LocationSource,
        AMapLocationListener, PoiSearch.OnPoiSearchListener {
    ActivityMapPointBinding binding;
    /**
     * Address sent back by the next button; stays null until a reverse-geocode result or a list
     * pick sets it.
     */
    private String adress;
    /**
     * Latitude as a decimal string; set from the intent first and then from the centre marker or a
     * picked POI.
     */
    private String lat;
    private String lon;
    private MapView mapView;
    private AMap aMap;
    /**
     * Intent position; also the starting position given to each new marker before it is pinned by
     * pixels.
     */
    private LatLng latlng;
    private LatLonPoint latLonPoint;
    private String addressName;
    private GeocodeSearch geocoderSearch;
    private MapListAdapter mapListAdapter;
    /**
     * Set in activate and cleared in deactivate; onLocationChanged ignores fixes while it is null.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    Marker locationMarker;
    /**
     * One shared callback whose target is overwritten on each animated move, so only the latest
     * move's target is applied.
     */
    MyCancelCallback myCancelCallback = new MyCancelCallback();
    /**
     * Cached on the first animated move and only checked for null afterwards.
     */
    Projection projection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapPointBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Both extras must be present decimal strings, or the Double.valueOf calls below throw.
        lat = getIntent().getStringExtra("lat");
        lon = getIntent().getStringExtra("lon");


        latlng = new LatLng(Double.valueOf(lat), Double.valueOf(lon));
        latLonPoint = new LatLonPoint(Double.valueOf(lat), Double.valueOf(lon));

        mapView = findViewById(R.id.map);
        // The MapView must get onCreate before getMap is used, as the AMap SDK requires the
        // lifecycle forwarded.
        mapView.onCreate(savedInstanceState);

        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Reverse-geocode results for getAddress arrive in onRegeocodeSearched on this activity.
        geocoderSearch.setOnGeocodeSearchListener(this);

        initPresenter();
        initView();
        initData();

        // setLocationSource plus setMyLocationEnabled make the map call activate, which starts the
        // device location client.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));
            aMap.setLocationSource(this);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);
        }

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {


            }
        });

        // Each finished camera move pins the centre marker to the middle and then reverse-geocodes
        // its position, so lat, lon and the address always follow the last resting point.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                addMarkersToMap();
                updatePointFromScreenMarker();
            }
        });

        // Posts the current lat, lon and adress to any ProductsModel subscriber and closes the
        // screen.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.tvNext,v -> {
            ProductsModel productsModel = new ProductsModel();
            productsModel.setLat(lat + "");
            productsModel.setLon(lon);
            productsModel.setAdress(adress);
            EventBus.getDefault().post(productsModel);

            finish();
        });

        // Keyword is the trimmed address field text, with empty type and city; results arrive in
        // onPoiSearched.
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnSearch,v -> {
            PoiSearch.Query query = new PoiSearch.Query(binding.tvAddress.getText().toString().trim(), "", "");
            query.setPageSize(10);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);// 设置查第一页

            PoiSearch poiSearch = null;
            try {
                poiSearch = new PoiSearch(MapPointActivity1.this, query);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            poiSearch.setOnPoiSearchListener(MapPointActivity1.this);

            poiSearch.searchPOIAsyn();

        });

        mapListAdapter = new MapListAdapter(this);
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchList.setAdapter(mapListAdapter);

        mapListAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<PoiItem>() {
            @Override
            public void OnItemClick(View view, int position, PoiItem poiItem) {

            }
        });
        // This listener replaces the one set just above, so a tap on a result runs this body.
        mapListAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<PoiItem>() {
            @Override
            public void OnItemClick(View view, int position, PoiItem bean) {
                // The picked POI's coordinates and title become the values the next button sends,
                // and the list is emptied.
                lat = bean.getLatLonPoint().getLatitude() + "";
                lon = bean.getLatLonPoint().getLongitude() + "";
                adress = bean.getTitle();
                mapListAdapter.clear();
                mapListAdapter.notifyDataSetChanged();

                addGrowMarker();

                LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lon));
                // Screen pixel of the POI under the camera as it is before the move below.
                Point point = aMap.getProjection().toScreenLocation(latLng);

                screenMarker = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(latlng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)));
                screenMarker.setPositionByPixels(point.x, point.y);

                // Centres the POI at zoom 15; a camera-finish event from this move
                // reverse-geocodes again and can replace the title in adress with the formatted
                // address.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                updatePointFromScreenMarker();
            }

        });

    }

    /**
     * Null until the first camera-finish or list pick; updatePointFromScreenMarker only logs while
     * it is null.
     */
    Marker screenMarker = null;

    /**
     * Order matters: the centre marker must exist before updatePointFromScreenMarker reads it, and
     * the grow marker is animated afterwards.
     */
    private void addMarkersToMap() {
        addMarkerInScreenCenter();
        addGrowMarker();
    }

    /**
     * setPositionByPixels fixes the marker to the screen centre, so it stays in the middle while
     * the map pans and its getPosition gives the coordinate under it. The marker and the zoom-15
     * camera move come only on the first call: the move raises another camera-finish event, and
     * later calls only pin the current marker to the centre again.
     */
    private void addMarkerInScreenCenter() {
        // The camera target sits at the screen centre, so its screen location is the centre pixel.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        if (screenMarker == null) {
            // The intent position is only a starting value; pinning by pixels below decides where
            // the marker shows.
            screenMarker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(latlng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }

        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // While resumed, later location fixes pan the camera; while paused, they only move the
        // location marker.
        useMoveToLocationWithMapMode = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        useMoveToLocationWithMapMode = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client before the map view is destroyed.
        deactivate();
        mapView.onDestroy();
    }


    boolean useMoveToLocationWithMapMode = true;

    /**
     * Created once at the intent position and reused; each call only replays its grow animation.
     */
    Marker growMarker = null;

    /**
     * 添加一个生长的icon
     */
    public void addGrowMarker() {
        if (growMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            // Default pin tinted by hue 210 on the 0–360 colour wheel.
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(210.0f));
            markerOptions.position(latlng);

            growMarker = aMap.addMarker(markerOptions);
        }
        startGrowAnimation();
    }

    /**
     * 开始执行从无到有的动画
     *
     */
    private void startGrowAnimation() {

        if (growMarker != null) {
            // Scales both axes from 0 to full size, so the marker seems to grow out of its anchor.
            Animation animation = new ScaleAnimation(0, 1, 0, 1);
            animation.setInterpolator(new LinearInterpolator());
            //整个移动所需要的时间
            animation.setDuration(1000);
            growMarker.setAnimation(animation);
            growMarker.startAnimation();

        }
    }

    /**
     * 根据中心标记的位置更新坐标并查询地址
     */
    public void updatePointFromScreenMarker() {

        if (screenMarker != null) {
            // Because the marker is pinned to the centre pixel, its position is the coordinate now
            // under the screen centre.
            final LatLng latLng = screenMarker.getPosition();
            latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            // The geocode is asynchronous, so lat and lon are updated before its address comes
            // back.
            getAddress(latLonPoint);
            lat = latLng.latitude + "";
            lon = latLng.longitude + "";


            Point point = aMap.getProjection().toScreenLocation(latLng);
            point.y -= dip2px(this, 125);
            aMap.getProjection().fromScreenLocation(point);

        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    /**
     * 响应逆地理编码
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initPresenter() {
        RxViewNoDoubleClickUtils.preventRepeatedClick(binding.btnBack,v -> {
            finish();
        });

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {


    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is AMap's success code; any other code, or a missing formatted address, leaves the
        // field and adress unchanged.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress();

                binding.tvAddress.setText((addressName));
                adress = addressName;
            }
        }


    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    /**
     * dp转为像素
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 125 dp at density 2.75 is
        // 343.75, plus 0.5 gives 344.25, which becomes 344.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * 定位回调接口
     */

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes count only between activate and deactivate.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                // Recentres on the fix; deactivate right after stops the client, so only the first
                // good fix of an activation moves the map.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                this.deactivate();


                // The first fix adds the location marker. Once it exists, a new fix either pans
                // the camera or just moves the marker, depending on whether the activity is
                // resumed.
                if (locationMarker == null) {
                    locationMarker = aMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                            .anchor(0.5f, 0.5f));

                } else {
                    if (useMoveToLocationWithMapMode) {
                        startMoveLocationAndMap(latLng);
                    } else {
                        startChangeLocation(latLng);
                    }
                }


            } else {
                // A failed fix is only logged with its error code and info, and the map is left as
                // it is.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }


    /**
     * Moves the marker without moving the camera, and skips the update when the fix is unchanged.
     */
    private void startChangeLocation(LatLng latLng) {
        if (locationMarker != null) {
            LatLng curLatlng = locationMarker.getPosition();
            if (curLatlng == null || !curLatlng.equals(latLng)) {
                locationMarker.setPosition(latLng);
            }
        }
    }

    /**
     * Called by the map when my-location is enabled. A client is built only if none exists, and
     * any exception while building or starting it is swallowed, so that activation gets no fixes.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);

                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置为高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位间隔
                mLocationOption.setInterval(2000);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
                // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
                // 在定位结束后，在合适的生命周期调用onDestroy()方法
                // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
                mlocationClient.startLocation();

            } catch (Exception e) {
            }
        }
    }

    /**
     * 移动地图到定位点
     *
     * @param targetLatlng
     */
    private void startMoveLocationAndMap(LatLng targetLatlng) {
        // Pins the location marker to its current pixel so it stays still on screen while the
        // camera pans, then animates the pan over 1000 ms with the zoom unchanged.
        if (projection == null) {
            projection = aMap.getProjection();
        }
        if (locationMarker != null && projection != null) {
            LatLng markerLocation = locationMarker.getPosition();
            Point screenPosition = aMap.getProjection().toScreenLocation(markerLocation);
            locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        }

        myCancelCallback.setTargetLatlng(targetLatlng);

        aMap.animateCamera(CameraUpdateFactory.changeLatLng(targetLatlng), 1000, myCancelCallback);
    }

    /**
     * 动画结束的Callback
     */
    class MyCancelCallback implements AMap.CancelableCallback {
        LatLng targetLatlng;

        public void setTargetLatlng(LatLng latLng) {
            targetLatlng = latLng;
        }

        @Override
        public void onFinish() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }
        }

        @Override
        public void onCancel() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }
        }
    }

    /**
     * Runs on the first good fix, in onDestroy and when the map asks; the null check makes
     * repeated calls harmless, and clearing the client lets the next activate build a fresh one.
     */
    @Override
    public void deactivate() {
        mListener = null;

        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A failed search (a code other than 1000) may come with no result; the list then stays
        // as it was.
        if (rCode == 1000 && poiResult != null) {
            Log.d("666",poiResult.getPois().toString());
            // Replaces the list with this page of up to ten POIs; a tap on one goes to the item
            // listener set in onCreate.
            mapListAdapter.setDataList(poiResult.getPois());
        }
    }

}
