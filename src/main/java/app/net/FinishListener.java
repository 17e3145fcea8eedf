package app.net;

public interface FinishListener extends NetworkListener {
    void onFinished(FinishEvent event, Object context);
}
