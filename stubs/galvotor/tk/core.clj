;; Plain stand-in for the service framework host: boots the services of a bootstrap file (ns/var lines) with an EDN config.
(ns galvotor.tk.core
  (:require [clojure.edn :as edn] [clojure.string :as str])
  (:import (galvotor.tk Lifecycle)))

(defonce ^:private state (atom {}))

(defn get-config [] (:config @state))
(defn get-service [id] (get-in @state [:services id]))
(defn service-context [id] (get-in @state [:contexts id]))

(defn boot! [bootstrap-path config]
  (let [services (for [line (str/split-lines (slurp bootstrap-path)) :when (not (str/blank? line))]
                   @(requiring-resolve (symbol (str/trim line))))
        ids (mapv #(.service_id ^Lifecycle %) services)]
    (reset! state {:config config :ids ids :services (zipmap ids services)})
    (doseq [id ids] (swap! state assoc-in [:contexts id] (.init ^Lifecycle (get-service id) {:config config})))
    (doseq [id ids] (swap! state assoc-in [:contexts id] (.start ^Lifecycle (get-service id) (service-context id))))))

(defn shutdown! []
  (doseq [id (reverse (:ids @state))] (.stop ^Lifecycle (get-service id) (service-context id)))
  (reset! state {}))

(defn -main [bootstrap-path config-path]
  (boot! bootstrap-path (edn/read-string (slurp config-path)))
  @(promise))
