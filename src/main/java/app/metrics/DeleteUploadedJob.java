/*
 * Delete job for one package's statistics rows whose status column equals 2, carrying a
 * descriptive job name.
 */
package app.metrics;

/**
 * 删除成功上传的结果
 *
 */
public class DeleteUploadedJob extends DbJobManager.DeleteJob {

    protected String jobName = "MessageDeleteJob";

    public DeleteUploadedJob(String packageName, String selection, String[] selectionArgs, String jobName) {
        super(packageName, selection, selectionArgs);
        this.jobName = jobName;
    }

    /**
     * The constructor accepts any selection and name, while create fixes both.
     */
    public static DeleteUploadedJob create(String packageName) {
        String selection = "status = ?";
        String[] selectionArgs = { String.valueOf(2) };

        return new DeleteUploadedJob(packageName, selection, selectionArgs, "a job build to delete uploaded job");
    }
}
