import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tuya.smart.panel.base.accessory.bean.AccessoryBean;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain stand-in for the cloud API server, which can't be had here: on 127.0.0.1, it answers the
 * accessory list and delete calls from the accessories its caller puts in.
 */
public class ApiServerStub {
    public final Map<String, List<AccessoryBean>> accessories = new HashMap<>();

    public ApiServerStub() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void answer(HttpExchange exchange) throws IOException {
        JSONObject params = JSON.parseObject(exchange.getRequestBody(), JSONObject.class);
        JSONObject postData = params.getJSONObject("postData");
        List<AccessoryBean> list = accessories.getOrDefault(postData.getString("devId"), new ArrayList<>());
        Object result = "tuya.m.device.fittings.list".equals(params.getString("a")) ? list
                : list.removeIf(accessory -> accessory.bizId.equals(postData.getString("key"))
                        && accessory.bizType == postData.getIntValue("bizType"));
        exchange.sendResponseHeaders(200, 0);
        JSON.writeJSONString(exchange.getResponseBody(), new JSONObject().fluentPut("success", true).fluentPut("result", result));
        exchange.close();
    }
}
