/*
 * Answers a detection request by writing the inherited payload through a response writer bound to
 * that request and its context, and reports that same payload when asked; its preparation and
 * finishing steps do nothing.
 */
package app.net.request.handlers;

import app.net.model.DetectionRequest;
import app.net.request.ClientConfig;
import app.report.format.BaseHandler;
import app.net.request.format.io.RequestContext;
import app.net.request.format.io.ResponseWriter;

import java.io.IOException;

public class RequestHandler extends BaseHandler<Payload> {
    public RequestHandler(ClientConfig cfg){
        super(cfg);
    }

    @Override
    protected void handle(DetectionRequest detectionRequest, RequestContext requestContext) throws IOException {
        // A new writer is built on each call, so nothing carries over between requests.
        ResponseWriter rw = new ResponseWriter(detectionRequest, requestContext);
        rw.write(payload);
    }

    @Override
    protected Payload getPayload() {
        return payload;
    }

    @Override
    protected void prepare(DetectionRequest detectionRequest, RequestContext requestContext) throws IOException {

    }

    @Override
    protected String describe() {
        return null;
    }

    @Override
    protected void finish(DetectionRequest detectionRequest, RequestContext requestContext) throws IOException {

    }
}
