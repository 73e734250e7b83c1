;; Stands in for the file-sync service: each client of [:file-sync :clients] gets a copy of every committed directory.
(ns galvotor.file-sync.core
  (:require [clojure.java.shell :refer [sh]]))

(def ^:private state (atom {:clients [] :events (atom {})}))

(defn clients [_] (set (map :name (:clients @state))))

(defn latest-sync-events [_] (:events @state))

(defn status [fs] {:clients (clients fs) :latest-sync-events @(latest-sync-events fs)})

(defn commit! [_ repo-id dir]
  (set (keep (fn [{:keys [name] :as client}]
               (let [{:keys [exit err]} (sh "sh" "-c" "rm -rf \"$1\" && mkdir -p \"$1\" && cp -R \"$0\"/. \"$1\"" dir (str (:dir client) "/" repo-id))]
                 (swap! (:events @state) assoc name (if (zero? exit) {:status "synced" :repo-id repo-id} {:status "failed" :repo-id repo-id :error err}))
                 (when (zero? exit) name)))
             (:clients @state))))

(defn delete-repo! [_ repo-id]
  (doseq [client (:clients @state)] (sh "rm" "-rf" (str (:dir client) "/" repo-id))))

(def file-sync-service
  (reify galvotor.tk.Lifecycle
    (service_id [_] :FileSyncService)
    (init [_ context]
      (reset! state {:clients (get-in context [:config :file-sync :clients]) :events (atom {})})
      context)
    (start [_ context] context)
    (stop [_ context] context)))
