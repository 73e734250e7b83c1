;; Plain stand-in for the catalog-compiling master: echoes its request map as JSON, timed under metric id ["http" method <first two path parts after the mount>], e.g. http.get.v3.catalog.
(ns galvotor.master.core
  (:require [clojure.data.json :as json] [clojure.string :as str] [galvotor.tk.core :as tk])
  (:import (galvotor.master Profiler)))

(defn handle-request [{:keys [uri request-method params client-cert-name authenticated]}]
  (let [^Profiler profiler (.get_profiler (tk/get-service :PuppetProfilerService))
        metric-id (into-array String (concat ["http" (name request-method)] (take 2 (rest (remove str/blank? (str/split uri #"/"))))))
        message (str (name request-method) " " uri)
        context (.start profiler message metric-id)]
    (try {:status 200 :headers {"Content-Type" "application/json"}
          :body (json/write-str {:method request-method :path uri :params params
                                 :client-name client-cert-name :authenticated authenticated}
                                :escape-slash false)}
         (finally (.finish profiler context message metric-id)))))

(def master-service
  (reify galvotor.tk.Lifecycle
    (service_id [_] :MasterService)
    (init [_ context] context)
    (start [_ context] context)
    (stop [_ context] context)))
