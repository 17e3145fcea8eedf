/*
 * Collects five settings through chained setters, each returning the same builder, after which
 * build passes the whole builder to a new DetectorConfig.
 */
package app.inference.logging;

public final class OptionsBuilder2 {
   LanguageResult eventSource;
   ClientInfo clientInfo;
   /**
    * A boxed Boolean has three states: it stays null while unset, which differs from an explicit
    * false. Every field is null until its setter runs, and no setter checks its input.
    */
   Boolean enabled;
   PayloadHolder detector;
   ModelSummary logSource;

   public OptionsBuilder2() {
   }

   public final DetectorConfig build() {
      return new DetectorConfig(this, null);
   }

   public final OptionsBuilder2 setEventSource(LanguageResult languageResult) {
      eventSource = languageResult;
      return this;
   }

   public final OptionsBuilder2 setLogSource(ModelSummary modelSummary) {
      logSource = modelSummary;
      return this;
   }

   public final OptionsBuilder2 setClientInfo(ClientInfo clientInfo) {
      this.clientInfo = clientInfo;
      return this;
   }

   public final OptionsBuilder2 setDetector(PayloadHolder payloadHolder) {
      detector = payloadHolder;
      return this;
   }

   public final OptionsBuilder2 setEnabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
   }
}
