;; Stands in for ring.middleware.params: query string parameters as :query-params and :params (string keys).
(ns ring.middleware.params
  (:require [clojure.string :as str])
  (:import (java.net URLDecoder)))

(defn wrap-params [handler]
  (fn [request]
    (let [params (into {} (for [pair (str/split (str (:query-string request)) #"&")
                                :let [[k v] (str/split pair #"=" 2)]
                                :when (seq k)]
                            [(URLDecoder/decode k "UTF-8") (URLDecoder/decode (str v) "UTF-8")]))]
      (handler (assoc request :query-params params :params (merge (:params request) params))))))
