package app.items;

import remote.AsyncResult;
import remote.Endpoint;
import remote.Payload;
import remote.RequestData;
import remote.ResponseData;
import remote.ServerReply;

public interface MeasureApi {

    /**
     * Posts the payload to the ixvatix path and replies asynchronously.
     */
    @Endpoint("/ixvatix/")
    AsyncResult<ServerReply<ResponseData>> fetchIxvaTix(@Payload RequestData updateInfo);
}
