/*
 * Holds a server reply, filled from JSON by parse.
 */
package sdk.response;

import org.json.JSONObject;

public class ApiResponse {
    public int resultCode;

    public String errorMsg;

    public ResponseData data;

    /**
     * Missing keys give defaults: result becomes 0, error_msg empty and checkResult false, and
     * data stays null unless the data key holds an object.
     */
    public void parse(JSONObject jo) {
        resultCode = jo.optInt("result");
        errorMsg = jo.optString("error_msg");

        JSONObject data = jo.optJSONObject("data");
        if (null != data) {
            this.data = new ResponseData();
            this.data.globalId = data.optString("globalId");

            this.data.checkResult = data.optBoolean("checkResult");
        }
    }

    public static class ResponseData {
        public String globalId;
        public boolean checkResult;
    }
}
