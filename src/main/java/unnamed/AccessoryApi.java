/*
 * Sends two device-accessory requests to the cloud API through the asynchronous helpers inherited
 * from Business. Each method builds an ApiParams from an action name and version "1.0", adds the
 * device id and any other POST fields, then passes it to a helper that reports back through the
 * caller's ResultListener. The class declares no fields of its own, so the listing and deleting
 * calls do not depend on each other or on call order.
 */
package unnamed;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.panel.base.accessory.bean.AccessoryBean;

import java.util.ArrayList;

public class AccessoryApi extends Business {
    public void listAccessories(String devId, ResultListener<ArrayList<AccessoryBean>> listener) {
        ApiParams apiParams = new ApiParams("tuya.m.device.fittings.list", "1.0");
        apiParams.putPostData("devId", devId);
        // Passing AccessoryBean.class lets the helper turn each element of the returned array into
        // an AccessoryBean before the list reaches the listener.
        asyncArrayList(apiParams, AccessoryBean.class, listener);
    }

    public void deleteAccessory(String devId, String bizId, int bizType, ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams("tuya.m.device.fittings.single.delete", "1.0");
        apiParams.putPostData("devId", devId);
        // The caller's bizId goes out under the field name "key", not "bizId".
        apiParams.putPostData("key", bizId);
        apiParams.putPostData("bizType", bizType);
        // The boolean helper hands the listener a Boolean for the delete result.
        asyncRequestBoolean(apiParams, listener);
        Filler.padWith(0);
        Filler.pad();
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.padWith(0);
        Filler.padWith(0);
        Filler.pad();
        Filler.padWith(0);
        Filler.padWith(0);
        Filler.padWith(0);
        Filler.padWith(0);
        Filler.pad();
        Filler.pad();
        Filler.padWith(0);
        Filler.padWith(0);
        Filler.padWith(0);
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.padWith(0);
        Filler.padWith(0);
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.padWith(0);
        Filler.padWith(0);
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.padWith(0);
        Filler.pad();
        Filler.pad();
        Filler.padWith(0);
    }
}
