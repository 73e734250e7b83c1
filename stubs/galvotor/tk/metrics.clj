;; Plain stand-in for the service framework host's metrics service: one MetricRegistry, timer counts at GET /metrics.
(ns galvotor.tk.metrics
  (:require [clojure.data.json :as json] [galvotor.tk.webserver :as webserver])
  (:import (com.codahale.metrics MetricRegistry Timer)))

(defonce ^:private registry (atom nil))

(defn get-metrics-registry [] @registry)

(defn- metrics-handler [_]
  {:status 200 :headers {"Content-Type" "application/json"}
   :body (json/write-str (into {} (for [[name timer] (.getTimers ^MetricRegistry @registry)]
                                    [name {:count (.getCount ^Timer timer)}])))})

(def metrics-service
  (reify galvotor.tk.Lifecycle
    (service_id [_] :MetricsService)
    (init [_ context] (reset! registry (MetricRegistry.)) context)
    (start [_ context] (webserver/add-ring-handler metrics-handler "/metrics") context)
    (stop [_ context] context)))
