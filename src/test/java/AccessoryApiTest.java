/*
 * Checks accessory deletion and listing against an in-process HTTP server. The call helper blocks
 * on each asynchronous request, so the three requests run one after another and each sees the list
 * as the one before left it.
 */
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.panel.base.accessory.bean.AccessoryBean;
import org.junit.Test;
import unnamed.AccessoryApi;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccessoryApiTest {
    @Test
    public void deleteRemovesOneAccessoryAndListReturnsTheOther() throws Exception {
        // Constructing the server sets the api.url property that Business reads on each request,
        // so it must come before any call.
        ApiServerStub server = new ApiServerStub();
        server.accessories.put("dev1", JSON.parseArray("[{bizId:'a1',bizType:7},{bizId:'a2',bizType:7}]", AccessoryBean.class));
        AccessoryApi api = new AccessoryApi();

        assertTrue(call(listener -> api.deleteAccessory("dev1", "a1", 7, listener)));
        // The same bizId and bizType again finds nothing to remove, so false is expected.
        assertFalse(call(listener -> api.deleteAccessory("dev1", "a1", 7, listener)));
        ArrayList<AccessoryBean> rest = call(listener -> api.listAccessories("dev1", listener));
        assertEquals(1, rest.size());
        assertEquals("a2", rest.get(0).bizId);
    }

    private static <T> T call(Consumer<Business.ResultListener<T>> request) throws Exception {
        CompletableFuture<T> answer = new CompletableFuture<>();
        request.accept(new Business.ResultListener<T>() {
            public void onSuccess(T result) {
                answer.complete(result);
            }

            public void onFailure(String errorCode, String errorMsg) {
                answer.completeExceptionally(new AssertionError(errorCode + ": " + errorMsg));
            }
        });
        // A failure surfaces from get as an ExecutionException wrapping the AssertionError; no
        // answer within ten seconds throws TimeoutException.
        return answer.get(10, TimeUnit.SECONDS);
    }
}
