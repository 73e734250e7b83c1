;; Stands in for the RBAC service: API tokens from [:rbac :tokens] (token -> subject with :permissions) and token-only access.
(ns galvotor.rbac.core
  (:require [clojure.data.json :as json]
            [clojure.string :as str]))

(defn is-permitted? [rbac subject permission]
  (boolean (some #(or (= % permission) (and (str/ends-with? % ":*") (str/starts-with? permission (subs % 0 (dec (count %))))))
                 (:permissions subject))))

(defn wrap-token-only-access [handler rbac]
  (fn [request]
    (let [token (or (get-in request [:headers "x-authentication"]) (second (re-find #"(?:^|&)token=([^&]*)" (str (:query-string request)))))]
      (if-let [subject (get @rbac token)]
        (handler (assoc request :subject subject))
        {:status 401 :headers {"Content-Type" "application/json"}
         :body (json/write-str {:kind "unauthorized" :msg (if token "Unknown token" "No token given")})}))))

(def rbac-service
  (let [tokens (atom {})]
    (reify galvotor.tk.Lifecycle
      (service_id [_] :RbacService)
      (init [_ context] (reset! tokens (get-in context [:config :rbac :tokens])) context)
      (start [_ context] context)
      (stop [_ context] context)
      clojure.lang.IDeref
      (deref [_] @tokens))))
