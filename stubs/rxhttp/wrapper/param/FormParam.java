/* Stand-in for RxHttp 2.x (liujingxing, not served on Maven Central): POST form; fields and
 * files go out as multipart/form-data when a file is added, else url-encoded. */
package rxhttp.wrapper.param;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FormParam extends AbstractParam<FormParam> {

    private static final MediaType OCTET = MediaType.get("application/octet-stream");

    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    public FormParam(String url) {
        super(url);
    }

    @Override
    public FormParam add(String key, Object value) {
        fields.add(new String[]{key, value == null ? "" : String.valueOf(value)});
        return this;
    }

    public FormParam addFile(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    @Override
    Request buildRequest(String absoluteUrl) {
        RequestBody requestBody;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] pair : fields) {
                form.add(pair[0], pair[1]);
            }
            requestBody = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] pair : fields) {
                multipart.addFormDataPart(pair[0], pair[1]);
            }
            for (Object[] part : files) {
                File file = (File) part[1];
                // Every file part goes out as application/octet-stream in this stub, whatever the
                // file's name; RxHttp itself picks the part's media type from the file name.
                multipart.addFormDataPart((String) part[0], file.getName(), RequestBody.create(OCTET, file));
            }
            requestBody = multipart.build();
        }
        return new Request.Builder().url(absoluteUrl).post(requestBody).build();
    }
}
